package com.dorleno.common.models

/**
 * What one sign shows at a moment, resolved from a TransignSignConfig; like CurrentTransignEntry it
 * has no Jackson annotations.
 */
data class CurrentTransignSignConfig(
        val address: Int,
        val text: String) {
}
