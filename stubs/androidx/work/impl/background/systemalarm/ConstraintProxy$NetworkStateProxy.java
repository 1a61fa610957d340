// Stand-in for WorkManager's NetworkStateProxy constraint proxy receiver, the component that is toggled.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$NetworkStateProxy {
}
