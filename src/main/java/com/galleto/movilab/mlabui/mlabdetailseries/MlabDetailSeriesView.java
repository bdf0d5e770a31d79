/*
 * Empty marker interface for the series detail view; it declares no methods.
 */
package com.galleto.movilab.mlabui.mlabdetailseries;

public interface MlabDetailSeriesView {
}
