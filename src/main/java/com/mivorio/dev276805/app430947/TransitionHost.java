package com.mivorio.dev276805.app430947;

/**
 * The owner of a ViewTransition; it has no members.
 */
interface TransitionHost
{
}
