/*
 * Slide directions passed to ViewTransition.show, including NONE.
 */
package com.mivorio.dev276805.app430947;

public enum SlideDirection {
    NONE,
    DOWN,
    UP
}
