/*
 * Base proxy whose three lifecycle hooks do nothing unless a subclass overrides them.
 */
package net.dravifen.vampire.mod.proxy;

public class ServerProxy
{
    public void preInit()
    {
    }

    public void init()
    {
    }

    public void postInit() 
    {
    }
}
