/*
 * A MetricsBase subclass whose value is the metrics object's start plus offset; for example, start
 * 10 and offset 2.5 give 12.5.
 */
package unnamed;

class MetricsValue extends MetricsBase{
	
	final Metrics metrics;
	
	MetricsValue(Metrics metrics)
	{
		super(metrics);
		this.metrics=metrics;
	}
    @Override
    protected float getValue() {
        return metrics.start +  metrics.offset;
    }
}
