// Stand-in for Play services sign-in's granted-scopes record, with the constructor a_2 calls; it keeps nothing.
package holder;

import java.util.ArrayList;

public class StringList {
    public StringList(String token, ArrayList<String> list) {
    }
}
