// Stand-in for the transport runtime's SchedulerConfig.Flag (renamed ConfigFlag).
package scheduling;

public enum ConfigFlag {
    DEVICE_IDLE
}
