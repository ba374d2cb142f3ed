/*
 * Declares no fields or methods; it is an empty final class.
 */
package com.mivorio.dev276805.app430947;

public final class PlaceholderHolder
{
}
