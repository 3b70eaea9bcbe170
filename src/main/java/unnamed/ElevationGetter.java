/*
 * Supplies the elevation field of the given Metrics as the value MetricsBase reads through
 * getValue.
 */
package unnamed;

class ElevationGetter extends MetricsBase {
    final Metrics metrics;


    ElevationGetter(Metrics metrics) {
        super(metrics);
        this.metrics=metrics;
    }

    @Override
    protected float getValue() {
        return metrics.elevation;
    }

}
