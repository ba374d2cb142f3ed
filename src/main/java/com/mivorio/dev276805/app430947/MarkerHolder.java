package com.mivorio.dev276805.app430947;

final class MarkerHolder
{
    /**
     * Single shared instance built through the byte constructor.
     */
    public static final ConstructorAccessor marker = new ConstructorAccessor((byte) 0);
}
