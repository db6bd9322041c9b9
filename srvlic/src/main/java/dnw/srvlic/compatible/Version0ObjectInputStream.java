package dnw.srvlic.compatible;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads licenses written by earlier versions of the license classes: where a stream's class
 * descriptor has another serialVersionUID than the local class, the local descriptor is used.
 */
public class Version0ObjectInputStream extends ObjectInputStream {

    public Version0ObjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    @Override
    protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass streamDesc = super.readClassDescriptor();
        ObjectStreamClass localDesc = ObjectStreamClass.lookup(resolveClass(streamDesc));
        if (localDesc != null && localDesc.getSerialVersionUID() != streamDesc.getSerialVersionUID()) {
            return localDesc;
        }
        return streamDesc;
    }
}
