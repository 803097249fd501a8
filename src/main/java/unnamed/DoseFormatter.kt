package unnamed

import java.math.BigDecimal

private val DECIMAL = Regex("\\d+\\.\\d+")

/** Writes each decimal number in a dose without trailing zeros, e.g. "1.50ml" becomes "1.5ml" and "2.0" becomes "2". */
fun String.normalizeDecimal(): String =
    DECIMAL.replace(this) { BigDecimal(it.value).stripTrailingZeros().toPlainString() }
