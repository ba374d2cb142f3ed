package com.mivorio.dev276805.app430947;

/**
 * Has no state.
 */
public final class ConstructorAccessor
{
    ConstructorAccessor()
    {
    }
}
