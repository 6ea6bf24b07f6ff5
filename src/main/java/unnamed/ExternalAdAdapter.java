package unnamed;

/**
 * Channel EXTERNAL: like PARTNER, no SDK of it ships with this app.
 */
public class ExternalAdAdapter extends PartnerAdAdapter {

	public ExternalAdAdapter() {
		super(-80000);
	}
}
