package unnamed;

import androidx.lifecycle.ReportFragment;

/**
 * Lifecycle's ReportFragment with the process listener as a field.
 */
public class LifecycleReportFragment extends ReportFragment {
    public static int initMarker;
    public ReportFragment.ActivityInitializationListener processListener;
}
