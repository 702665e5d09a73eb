/*
 * Builds a three-part result from an open and a close PannaData: the open panna, the joined
 * digits, then the close panna. Missing parts show as stars.
 */
package com.elmedex.utility.model

import androidx.annotation.Keep

@Keep
class SummaryModel_(
    val resultDate: String,
    val gameName: String,
    val openPanna: PannaData,
    val closePanna: PannaData
) {
    /**
     * Recomputed on every read, so it always reflects the current panna and digit values.
     */
    val resultList: List<String>
        get() {
            // A null or empty open panna shows as "***"; the !! runs only when the value is
            // non-empty.
            val openPannaStr = if (openPanna.panna.isNullOrEmpty()) "***" else openPanna.panna!!
            // Both digits missing gives "**", one missing digit shows as "*"; otherwise they are
            // joined open first, e.g. "4" and "7" give "47".
            val middleStr = when {
                openPanna.digit.isNullOrEmpty() && closePanna.digit.isNullOrEmpty().not() -> "*${closePanna.digit.orEmpty()}"
                openPanna.digit.isNullOrEmpty().not() && closePanna.digit.isNullOrEmpty() -> "${openPanna.digit.orEmpty()}*"
                openPanna.digit.isNullOrEmpty() && closePanna.digit.isNullOrEmpty() -> "**"
                else -> "${openPanna.digit.orEmpty()}${closePanna.digit.orEmpty()}"
            }
            val closePannaStr = if (closePanna.panna.isNullOrEmpty()) "***" else closePanna.panna!!

            // Always three entries. For example, an open panna "123", digits "4" and "7" and no
            // close panna give ["123", "47", "***"].
            return listOf(openPannaStr, middleStr, closePannaStr)
        }
}
