package unnamed;

/**
 * A value computed from a Metrics.
 */
abstract class MetricsBase {
    MetricsBase(Metrics metrics) {
    }

    protected abstract float getValue();
}
