/*
 * Holds one shared ConstructorAccessor instance, created when this class initializes.
 */
package com.mivorio.dev276805.app430947;

final class MarkerHolder
{
    /**
     * Single shared instance.
     */
    public static final ConstructorAccessor marker = new ConstructorAccessor();
}
