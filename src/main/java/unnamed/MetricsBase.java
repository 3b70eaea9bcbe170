package unnamed;

/**
 * A value computed from a Metrics.
 */
abstract class MetricsBase {
    final Metrics base;

    MetricsBase(Metrics metrics) {
        this.base = metrics;
    }

    protected abstract float getValue();
}
