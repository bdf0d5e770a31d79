/*
 * Marker interface with no methods; presenters are typed to views that implement it.
 */
package com.galleto.movilab.mlabdata.mlabbase;

public interface MlabMvpView {
}
