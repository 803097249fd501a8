package unnamed;

/**
 * The time picker's model as TimeInputKeyListener uses it: g is the selected field (10 hour, 12
 * minute).
 */
public class wo0 {
    public int g;
}
