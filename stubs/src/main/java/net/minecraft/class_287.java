package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Stand-in for Minecraft's BufferBuilder: keeps each finished vertex as x, y, z, red, green, blue, alpha. */
public class class_287 implements class_4588 {
	public final List<float[]> vertices = new ArrayList<>();
	private float[] vertex = new float[7];

	@Override
	public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
		Vector3f position = matrix.transformPosition(new Vector3f(x, y, z));
		vertex[0] = position.x;
		vertex[1] = position.y;
		vertex[2] = position.z;
		return this;
	}

	@Override
	public class_4588 method_22915(float red, float green, float blue, float alpha) {
		vertex[3] = red;
		vertex[4] = green;
		vertex[5] = blue;
		vertex[6] = alpha;
		return this;
	}

	@Override
	public void method_1344() {
		vertices.add(vertex);
		vertex = new float[7];
	}
}
