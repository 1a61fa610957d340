// Stand-in for the SDK's posted runnable; kind 11 hands a resolved service to a DispatchTask's callback.
package services;

import app.tasks.DispatchTask;

import java.util.function.Consumer;

public final class ServiceResultTask implements Runnable {
    private final int kind;
    private final Object task;
    private final Object value;

    public ServiceResultTask(int kind, Object task, Object value) {
        this.kind = kind;
        this.task = task;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 11:
                ((Consumer<Object>) ((DispatchTask) task).callback).accept(value);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
