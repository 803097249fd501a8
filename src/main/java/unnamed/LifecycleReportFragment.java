package unnamed;

import androidx.lifecycle.ReportFragment;

/**
 * Lifecycle's ReportFragment with the process listener as a field.
 */
public class LifecycleReportFragment extends ReportFragment {
    public ReportFragment.ActivityInitializationListener processListener;
}
