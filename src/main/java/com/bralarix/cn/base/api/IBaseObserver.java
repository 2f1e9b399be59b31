/*
 * Marker interface: a LiveData Observer with no added members.
 */
package com.bralarix.cn.base.api;

import androidx.lifecycle.Observer;

public interface IBaseObserver<T>  extends Observer<T> {

}
