package unnamed;

import java.util.List;

/** One record detail as shown: hero label, primary value and unit, secondary value and unit, date, time, source, choice rows. */
public final class RecordRow {
    public final CareRecordType type;
    public final String label;
    public final String primary;
    public final String unit;
    public final String secondary;
    public final String subUnit;
    public final String date;
    public final String time;
    public final String source;
    public final List choices;

    public RecordRow(CareRecordType type, String label, String primary, String unit, String secondary, String subUnit,
            String date, String time, String source, List choices) {
        this.type = type;
        this.label = label;
        this.primary = primary;
        this.unit = unit;
        this.secondary = secondary;
        this.subUnit = subUnit;
        this.date = date;
        this.time = time;
        this.source = source;
        this.choices = choices;
    }
}
