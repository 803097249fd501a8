/*
 * Contract for turning a template Element into another Element through a single transform call.
 */
package unnamed;

public interface Transformer {

    public abstract Element transform(Element template);

}
