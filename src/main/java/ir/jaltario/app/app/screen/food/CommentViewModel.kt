package ir.jaltario.app.app.screen.food

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.jaltario.app.domain.entitiy.CommentEntity
import ir.jaltario.app.domain.lib.ESort
import ir.jaltario.app.domain.lib.Pager
import ir.jaltario.app.domain.lib.Sort
import ir.jaltario.app.domain.repository.ICommentRepository
import ir.jaltario.app.domain.usecase.SaveCommentUC
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommentViewModel @Inject constructor(
    private val commentRepo: ICommentRepository
) : ViewModel() {
    val liveComments = MutableLiveData<List<CommentEntity>>()
    val liveIsLoading = MutableLiveData(false)
    val liveNoItemRemain = MutableLiveData(true)

    private var page = 1
    private val pageSize = 10
    fun loadComments(foodId: String,currentPage: Int? = null) {
        // Passing 1 restarts paging and drops already loaded comments.
        if (currentPage != null) page = currentPage
        // The first page starts a fresh list; later pages append to what is already loaded
        val currentComms = if (page == 1) mutableListOf() else liveComments.value?.toMutableList() ?: mutableListOf()
        liveNoItemRemain.value = false

        viewModelScope.launch {
            liveIsLoading.value = true
            val result = commentRepo.getFoodComments(foodId, Pager(page, pageSize), Sort(ESort.DESC, "date"))
            result.onSuccess {
                currentComms.addAll(it)
                liveComments.value = currentComms
                // Advanced only on success, so after a failed request the next call asks for the
                // same page again.
                page++
                liveIsLoading.value = false
                // A short page means nothing remains. For example, 7 of 10 sets the flag. A full
                // page of exactly 10 leaves it false, so one more request may come back empty.
                if (it.size < pageSize) {
                    liveNoItemRemain.value = true
                }
            }
            // On failure every loaded comment is cleared and liveNoItemRemain stays false.
            result.onFailure {
                liveComments.value = listOf()
                liveIsLoading.value = false
            }
        }
    }

    fun submitComment(foodId: String, comment: String, rate: Int) {
        viewModelScope.launch {
            // The save finishes before the reload starts, because both run in order in one
            // coroutine. The reload starts again at page 1, where the new comment comes first.
            SaveCommentUC(commentRepo, SaveCommentUC.SaveCommentRequest(foodId, comment, rate)).execute()
            loadComments(foodId, 1)
        }
    }
}
