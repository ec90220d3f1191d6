/*
 * Acts as a Gson factory that returns a dedicated adapter for four specific classes, each built
 * with the Gson instance plus one shared FieldNameReader and FieldNameWriter. For every other type
 * it returns null, which under Gson's factory contract lets the next registered factory handle
 * that type.
 */
package priverio.dralania.dralania;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SerializedNameAdapterFactory implements TypeAdapterFactory {
    private static final FieldNameReader readerAdapter = new FieldNameReader();
    private static final FieldNameWriter writerAdapter = new FieldNameWriter();

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
        // Matching uses exact raw-class equality, so a subclass of any listed class gets null here
        // and falls through to other factories.
        if (token.getRawType() == com.seldalor.base_api.bean.ItinerantAnimate.class)
            return (TypeAdapter<T>) new com.seldalor.base_api.bean.UnkindSerious(gson, readerAdapter, writerAdapter);
        if (token.getRawType() == com.seldalor.determinant.priverio.Role.class)
            return (TypeAdapter<T>) new com.seldalor.determinant.priverio.RoleTypeAdapter(gson, readerAdapter, writerAdapter);
        if (token.getRawType() == com.seldalor.compass.dralania.StatewideAppalling.class)
            return (TypeAdapter<T>) new com.seldalor.compass.dralania.ItinerantAnimate(gson, readerAdapter, writerAdapter);
        if (token.getRawType() == SdkUserInfo.class)
            return (TypeAdapter<T>) new com.seldalor.base_api.bean.StatewideAppalling(gson, readerAdapter, writerAdapter);
        else
            return null;
    }
}
