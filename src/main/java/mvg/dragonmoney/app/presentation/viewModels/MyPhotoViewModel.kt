/*
 * Keeps one photo per PhotoType for the user, mixing files fetched from the server with files
 * picked on the device, and reports each result to observers through LiveEvent fields. filesList
 * is the shared state: addOrReplacePhoto and getMyPhotoList fill it, removeFile deletes from it
 * either locally or through the repository, and uploadAllFiles sends only its local passport and
 * selfie files in a single request.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.FileResponse
import mvg.dragonmoney.app.data.models.http.PhotoType
import mvg.dragonmoney.app.models.RemoteOrLocalFile
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.shared.asImageMultiPartBody
import mvg.dragonmoney.app.shared.compressFile
import okhttp3.MultipartBody

class MyPhotoViewModel : BaseViewModel() {

    val fileListLiveData          = LiveEvent<List<RemoteOrLocalFile>>()
    val fileUploadedLiveData      = LiveEvent<List<FileResponse>>()
    val fileRemovedLiveData       = LiveEvent<PhotoType>()
    val photoCreatedLiveData      = LiveEvent<String>()

    private var filesList           = ArrayList<RemoteOrLocalFile>()

    /**
     * Removes any held entry of the same type before adding, so picking a new selfie replaces the
     * old one; the result is that of ArrayList.add, which is always true.
     */
    fun addOrReplacePhoto(model: RemoteOrLocalFile):Boolean {
        val existingFile = filesList.firstOrNull { model.type == it.type }
        existingFile?.let {
            filesList.remove(it)
        }
        return filesList.add(model)
    }

    /**
     * Only reports the picked path to observers; the file joins filesList once addOrReplacePhoto
     * is called with it.
     */
    fun imageSelected(path: String){
        photoCreatedLiveData.value = path
    }

    fun getMyPhotoList()  {
        execute(viewModelScope) {
            val data = userRepository.getUserPhotoList()
            if (data is BaseResponse.Error) {
                handleError(data)
            } else if(data is BaseResponse.Success) {
                // A photo with no url gets an empty path.
                data.data.map {
                    RemoteOrLocalFile(
                        it.id, it.url ?: "", it.picType
                    )
                }.also {
                    // Only types not already held are added, so a second call lists no photo twice
                    // and keeps a photo picked here since.
                    filesList.addAll(it.filter { remote -> filesList.none { file -> file.type == remote.type } })
                    fileListLiveData.value = filesList
                }
            }
        }
    }

    fun removeFile(type: PhotoType)  {
        // A local file has never reached the server, so it is dropped with no request; any other
        // type, even one not held at all, goes to the repository and leaves the list only on
        // success.
        val file = filesList.firstOrNull { it.type == type }
        if(file?.isLocalFile() == true){
            filesList.remove(file)
            fileRemovedLiveData.value = type
        }else{
            execute(viewModelScope) {
                val data = userRepository.removeFile(type)
                if (data is BaseResponse.Error) {
                    handleError(data)
                } else if(data is BaseResponse.Success) {
                    file?.also {
                        filesList.remove(it)
                    }
                    fileRemovedLiveData.value = type
                }
            }
        }
    }

    fun uploadAllFiles()  {
        execute(viewModelScope) {

            var pass1: MultipartBody.Part?       = null
            var pass2: MultipartBody.Part?       = null
            var selfiePhoto: MultipartBody.Part? = null

            // Only local files are sent, so photos already on the server are not uploaded again;
            // types other than the two passport pages and the selfie are skipped.
            filesList.forEach {
                if(it.isLocalFile()){
                    when (it.type){
                        PhotoType.PASS_FIRST_PAGE  -> pass1 = it.path.compressFile().asImageMultiPartBody(
                            it.type.value)
                        PhotoType.PASS_SECOND_PAGE -> pass2 = it.path.compressFile().asImageMultiPartBody(
                            it.type.value)
                        PhotoType.SELFIE -> selfiePhoto = it.path.compressFile().asImageMultiPartBody(
                            it.type.value)
                        else -> {}
                    }
                }
            }

            // With nothing local to send, no request is made and observers get null instead of a
            // server reply.
            if(pass1 == null && pass2 == null && selfiePhoto == null){
                fileUploadedLiveData.value = null
                return@execute
            }

            val data = userRepository.addUserFiles(
                pass1,
                pass2,
                selfiePhoto
            )

            if (data is BaseResponse.Error) {
                handleError(data)
            } else if(data is BaseResponse.Success){
                fileUploadedLiveData.value = data.data
            }
        }
    }

    /**
     * True once any selfie is held, whether local or remote.
     */
    fun allTypePhotoAllowed(): Boolean = filesList.any { it.type == PhotoType.SELFIE }
}
