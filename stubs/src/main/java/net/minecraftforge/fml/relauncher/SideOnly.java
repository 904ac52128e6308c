// Stand-in for Forge, which is not available here.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly
{
    Side value();
}
