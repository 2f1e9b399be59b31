/*
 * Builds a flow from a Source by first making sure it is a BaseSource, then wrapping a
 * FlowableSource in the operator chosen by the strategy case table. Case 3 keeps the plain source,
 * and the chosen flow ends up in the public flow field.
 */
package app.concurrent;

import flow.FlowBase;
import flow.StrategySwitchMap;
import flowops.FlowableBuffer;
import flowops.FlowableDrop;
import flowops.FlowableError;
import flowops.FlowableLatest;
import flowops.FlowableSource;
import sources.BaseSource;
import sources.Source;
import sources.WrappedSource;
import strategy.StrategyHelper;
import validation.Validation;

public final class FlowWrapper<T> {
    public final FlowBase<T> flow;

    public FlowWrapper(Source s) {
        // A WrappedSource is used as is; any other Source is wrapped so that FlowableSource
        // receives a BaseSource.
        BaseSource st = ((Object) s instanceof WrappedSource) ? (BaseSource) s : new WrappedSource<>(s);
        StrategyHelper.requireNonNull(3, "strategy is null");

        FlowableSource<T> source = new FlowableSource<>(st);
        FlowBase<T> result = source;
        // the strategy is fixed, so the switch always picks the same flow variant
        switch (StrategySwitchMap.CASES[StrategyHelper.ordinal(3)]) {
            case 1:
                result = new FlowableDrop<>(source);
                break;
            case 2:
                result = new FlowableLatest<>(source);
                break;
            case 3:
                break;
            case 4:
                result = new FlowableError<>(source);
                break;
            // The buffered variant is sized by the shared FlowBase.bufferSize, which must pass the
            // positive check first.
            default: {
                int c = FlowBase.bufferSize;
                Validation.verifyPositive(c, "capacity");
                result = new FlowableBuffer<>(source, c);
            }
        }
        flow = result;
    }
}
