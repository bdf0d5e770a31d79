/*
 * Serializable holder for one shared integer constant, NATIVE_POSITION, fixed at 10.
 */
package com.galleto.movilab;

import java.io.Serializable;

public class MlabSettings implements Serializable {
    public static final int NATIVE_POSITION = 10;
}
