// Stand-in for the game (Minecraft), which is not available here.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
    private final List<double[]> vertices = new ArrayList<>();
    private double[] next = new double[4];

    public void func_181668_a(int mode, VertexFormat format) { vertices.clear(); }

    /**
     * Drops z, which the game's buffer keeps.
     */
    public BufferBuilder func_181662_b(double x, double y, double z) { next[0] = x; next[1] = y; return this; }

    public BufferBuilder func_187315_a(double u, double v) { next[2] = u; next[3] = v; return this; }

    public void func_181675_d() { vertices.add(next); next = new double[4]; }

    // Position, size and uv of the quad.
    public String toString()
    {
        double[] min = { 1e9, 1e9, 1e9, 1e9 }, max = { -1e9, -1e9, -1e9, -1e9 };
        for (double[] v : vertices)
            for (int i = 0; i < 4; i++) { min[i] = Math.min(min[i], v[i]); max[i] = Math.max(max[i], v[i]); }
        return String.format("at %.0f,%.0f size %.0fx%.0f uv %.1f,%.1f-%.1f,%.1f", min[0], min[1], max[0] - min[0], max[1] - min[1], min[2], min[3], max[2], max[3]);
    }
}
