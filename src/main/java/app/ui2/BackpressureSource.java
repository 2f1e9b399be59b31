package app.ui2;

import mvp.Presenter;

/**
 * Presenter bound to BackpressureView; it adds no members of its own.
 */
public interface BackpressureSource extends Presenter<BackpressureView> {


}
