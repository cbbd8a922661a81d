package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/** Stand-in for Minecraft's BufferBuilder: keeps each finished vertex as x, y, z, red, green, blue, alpha. */
public class class_287 implements class_4588 {
	public final List<float[]> vertices = new ArrayList<>();
	private float[] vertex;

	@Override
	public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
		Vector3f position = matrix.transformPosition(new Vector3f(x, y, z));
		vertex = new float[] {position.x, position.y, position.z, 0, 0, 0, 0};
		return this;
	}

	@Override
	public class_4588 method_22915(float red, float green, float blue, float alpha) {
		System.arraycopy(new float[] {red, green, blue, alpha}, 0, vertex, 3, 4);
		return this;
	}

	@Override
	public void method_1344() {
		// Never checks that the format is filled; the game's builder throws.
		vertices.add(vertex);
	}
}
