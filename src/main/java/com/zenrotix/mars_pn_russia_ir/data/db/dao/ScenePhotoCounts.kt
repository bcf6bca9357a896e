package com.zenrotix.mars_pn_russia_ir.data.db.dao

/** Sent and unsent original photos of one scene, read by PhotoDao. */
data class ScenePhotoCounts(
    val sceneId: String?,
    val sent: Int,
    val unsent: Int,
)
