/*
 * Adds no methods; it only binds BaseView to the BackpressureView type.
 */
package app.ui2;

import mvp.BaseView;

public interface BackpressureSource extends BaseView<BackpressureView> {


}
