package unnamed;

/**
 * Reports the elevation stored in the Metrics it wraps.
 */
class ElevationGetter extends MetricsBase {
    final Metrics shadow;


    ElevationGetter(Metrics shadow) {
        super(shadow);
        this.shadow=shadow;
    }

    @Override
    protected float getValue() {
        return shadow.elevation;
    }

}
