/*
 * Forwards each progress update to an optional callback, reusing one DownProgress held in a shared
 * Ref so later updates overwrite its fields in place.
 */
package com.rainy.http.utils

import kotlin.jvm.internal.Ref

internal class ProgressForwarder(
    private val temProgress: Ref.ObjectRef<DownProgress?>,
    private val actionProgress: ((DownProgress) -> Unit)?,
) : (DownProgress) -> Unit {
    override fun invoke(p: DownProgress) {
        // Without a callback, updates are dropped and no DownProgress is created.
        actionProgress?.let {
            temProgress.element?.apply {
                range = p.range
                path = p.path
                url = p.url
            } ?: ::DownProgress.let {
                temProgress.element = it(p.range, p.path, p.url)
            }
            temProgress.element?.let(it)
        }
    }
}
