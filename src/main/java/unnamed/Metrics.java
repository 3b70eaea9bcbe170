package unnamed;

/**
 * Values the metric getters read.
 */
class Metrics {
    float elevation;
    float start;
    float offset;
}
