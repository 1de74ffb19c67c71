// Stand-in for the maker's dialog module (bottom-sheet dialog base): a material BottomSheetDialogFragment.
package com.rainy.dialog.buttom

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment()
