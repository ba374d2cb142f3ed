package com.mivorio.dev276805.app430947;

/**
 * Has no state; the byte constructor only reaches the private one.
 */
public final class ConstructorAccessor
{
    private ConstructorAccessor()
    {
    }

    ConstructorAccessor(byte unused)
    {
        this();
    }
}
