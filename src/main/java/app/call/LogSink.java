/*
 * Flow collector with two shared modes chosen by caseIndex and used as the sink in
 * ConnectionEffect. Mode 0 receives Boolean values from the flag flow, and mode 1 receives List
 * values from the video stage.
 */
package app.call;

import strings.StringDecoder;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LogSink implements FlowCollector<Object> {
    public static final LogSink FLAG_INSTANCE = new LogSink(0);
    public static final LogSink INSTANCE = new LogSink(1);
    public final int caseIndex;

    public LogSink(int i) {
        super();
        this.caseIndex = i;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                ((Boolean) obj).booleanValue();
                StringDecoder.decode(-591852966497919L);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                StringDecoder.decode(-592381247475327L);
                Objects.toString(list);
                return Unit.INSTANCE;
        }
    }
}
