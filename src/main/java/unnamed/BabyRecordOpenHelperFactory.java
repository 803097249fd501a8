/*
 * Hands its configuration unchanged to the OpenHelperFactory base class.
 */
package unnamed;

public final class BabyRecordOpenHelperFactory extends OpenHelperFactory {
    
    public BabyRecordOpenHelperFactory(OpenHelperConfig config) {
        super(config);
    }
}
