// Stand-in for the plugin registrar's codec source (a Pigeon API's own codec).
package registrar;

import messaging.MessageCodec;

public interface CodecProvider {
    MessageCodec getCodec();
}
