// Stand-in for WorkManager's BatteryChargingProxy constraint proxy receiver, the component that is toggled.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryChargingProxy {
}
