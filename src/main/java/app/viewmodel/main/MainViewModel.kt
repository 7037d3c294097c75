/*
 * An empty ViewModel with no state or methods of its own.
 */
package app.viewmodel.main

import androidx.lifecycle.ViewModel

class MainViewModel () : ViewModel()
