/*
 * Also rejects code-0 responses whose data field is null; these reach onErrorWithData with code 0.
 */
package app.network.request;

import androidx.annotation.NonNull;

import com.beltalix.master.data.BaseModel;

public abstract class DataCallback<T> extends BaseModelCallback<T> {

    @Override
    public boolean checkResult(@NonNull BaseModel<T> data) {
        return super.checkResult(data) && data.data != null;
    }
}
