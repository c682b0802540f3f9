/*
 * Holds the state of a screen for choosing food materials: the saved materials, search results,
 * the current selection and a saving flag, all in LiveData. On creation it loads the saved
 * materials, which also seed the selection, and runs an empty search. selectItem toggles entries
 * in an id-to-name map, and updateSavedMaterials sends that map's ids to the repository. Searches
 * can overlap, so only the answer to the newest query updates the state.
 */
package ir.jaltario.app.app.screen.chooseMaterial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.jaltario.app.domain.entitiy.FoodMaterialEntity
import ir.jaltario.app.domain.repository.IFoodMaterialRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ChooseItemScreenViewModel @Inject constructor(
    private val foodMaterialRepo:IFoodMaterialRepository
) : ViewModel() {

    internal data class State(
        val savedFoodMaterials : List<FoodMaterialEntity>? = null,
        val searchResult : List<FoodMaterialEntity>? = null,
        val error: String? = null,
        val isLoading: Boolean = false
    )

    val liveState = MutableLiveData(State())

    val liveSelectedItems = MutableLiveData(mapOf<String,String>())  // id to name
    val liveIsSaving = MutableLiveData(false)
    init {
        loadSavedFoodMaterials()
        search("")
    }

    fun updateSavedMaterials(
        onSuccess : ()->Unit = {}
    ){
        liveIsSaving.value=true
        viewModelScope.launch {
            // Only the keys, the ids, are sent; the names are not.
            val requestBody = liveSelectedItems.value!!.keys.toList()
            foodMaterialRepo.saveFoodMaterials(requestBody)
            liveIsSaving.value=false
            onSuccess()
        }
    }

    fun selectItem(id:String,label:String){

        // Works on a copy so that assigning a new map makes LiveData notify observers; selecting
        // an id that is already present removes it, otherwise it is added.
        val tempMap = (liveSelectedItems.value?.toMutableMap())
        if (tempMap != null) {
            if(tempMap.contains(id)){
                tempMap.remove(id)
            }else{
                tempMap.put(id,label)
            }
        }
        liveSelectedItems.value = tempMap?.toMap()
    }

    fun loadSavedFoodMaterials(){
        // This load and search share one isLoading flag, so whichever finishes first clears it.
        liveState.value = liveState.value?.copy(isLoading = true)
        viewModelScope.launch {
            val result = foodMaterialRepo.getSavedFoodMaterials()
            result.onSuccess {
                liveState.value = liveState.value?.copy(
                    savedFoodMaterials = it,
                    error = null,
                    isLoading = false
                )
                // Replaces the whole selection with the saved materials, so any toggles made
                // before this load finishes are lost.
                liveSelectedItems.value = it.map { it.id to it.name }.toMap()
            }
            result.onFailure {error ->
                liveState.value = liveState.value?.copy(
                    savedFoodMaterials = emptyList(),
                    error = error.message,
                    isLoading = false
                )
            }
        }
    }

    private var lastSearch: String? = null

    fun search(search: String){
        // Recorded before launching so the coroutine can tell whether a newer search started
        // meanwhile.
        lastSearch = search
        liveState.value = liveState.value?.copy(isLoading = true)
        viewModelScope.launch {
            val result = foodMaterialRepo.getFoodMaterialSuggestion(search)
            // The answer to a search that a newer one has replaced is dropped.
            if (search != lastSearch) return@launch
            result.onSuccess {
                liveState.value = liveState.value?.copy(
                    searchResult = it,
                    error = null,
                    isLoading = false
                )
            }
            result.onFailure {error ->
                liveState.value = liveState.value?.copy(
                    searchResult = emptyList(),
                    error = error.message,
                    isLoading = false
                )
            }
        }
    }
}
