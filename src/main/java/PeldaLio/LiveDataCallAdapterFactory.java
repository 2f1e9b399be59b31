package PeldaLio;

import androidx.lifecycle.LiveData;

import com.bralarix.cn.base.api.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import http.CallTypeAdapter;
import http.TypeUtils;

/**
 * Access: public
 */
public final class LiveDataCallAdapterFactory extends CallTypeAdapter.Factory {


    @Override
    public final CallTypeAdapter get(Type returnType, Annotation[] annotations) {
        if (TypeUtils.getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType);
        Class rawObservableType = TypeUtils.getRawType(observableType);
        rawObservableType.toString();
        if (rawObservableType == ApiResponse.class) {
            if (!(observableType instanceof ParameterizedType)) {
                rawObservableType.toString();
            }
            return new LiveDataCallAdapter(observableType, true);
        }
        if (!(observableType instanceof ParameterizedType)) {
            rawObservableType.toString();
        }
        return new LiveDataCallAdapter(observableType, false);
    }
}
