/*
 * Holds canned JSON bodies for a mock REST backend, one constant per endpoint. Every body uses the
 * same envelope: a header object with error 0 and message ok, and a results member. That member is
 * an object for LOGIN and MYACCOUNT and an array for all the others. The strings are plain Java
 * literals, so an edit must keep them valid JSON with escaped quotes, or parsing fails at run time
 * rather than at compile time.
 */
package ml.malitel.malitelandroidapp.mock.rest.service;

/**
 * Only static constants are declared, so members are read as ConstResponse.NAME without an
 * instance.
 */
public final class ConstResponse {

    /**
     * The login result is a single object. Unlike the other bodies, its keys are snake_case, so a
     * parser that binds by name needs fields or annotations for first_name, last_name,
     * account_type and token spelled exactly that way.
     */
    public static final String LOGIN = "{ \"header\":{\"error\":0,\"message\":\"ok\"},\"results\": {\"first_name\":\"jane\",\"last_name\":\"doe\",\"account_type\":\"postpaid\",\"token\":\"eyJ0eXAiOiJKV1QiLCJhbGciOiJIUzUxMiJ9\"}}";
    /**
     * Twelve news items, titled N1 to N12, all share one banner image. N1 through N11 carry Desc 1
     * in both content and date, and N12 carries Desc 2. Here date holds the same text as content,
     * so nothing reading this mock can rely on it being a date.
     */
    public static final  String NEWS ="{ \"header\":{\"error\":0,\"message\":\"ok\"},\"results\":[ {\"title\":\"N1\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N2\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N3\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N4\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N5\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N6\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N7\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N8\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N9\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N10\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N11\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 1\",\"date\":\"Desc 1\"}, {\"title\":\"N12\",\"bannerUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"content\":\"Desc 2\",\"date\":\"Desc 2\"}]}";
    /**
     * Two FAQ entries, each with only a title and a description.
     */
    public static final String FAQ ="{ \"header\":{\"error\":0,\"message\":\"ok\"},\"results\":[ {\"title\":\"Question 1\",\"description\":\"ok\"}, {\"title\":\"Question 2\",\"description\":\"ok\"}]}";
    /**
     * Four agencies with ids 1 to 4. Latitude and longitude are quoted strings while distance is a
     * bare number, so the reading class must use those types. Latitudes run 37.33, 38.33, 39.33
     * and 40.22, which gives four separate points. Distances are 3.0, 3.0, 4.0 and 4.0, so sorting
     * by distance meets ties. Entry 4 lists address before phone, which JSON key order does not
     * affect.
     */
    public static final String AGENCIES ="{ \"header\":{\"error\":0,\"message\":\"ok\"},\"results\":[ {\"id\":1,\"name\":\"Agence 1\",\"city\":\"Marakala\",\"phone\":\"0600000000\",\"address\":\"Marakala\",\"latitude\":\"37.33\",\"longitude\":\"-122.33\",\"distance\":3.0}, {\"id\":2,\"name\":\"Agence 2\",\"city\":\"Marakala\",\"phone\":\"0600000000\",\"address\":\"Marakala\",\"latitude\":\"38.33\",\"longitude\":\"-122.33\",\"distance\":3.0}, {\"id\":3,\"name\":\"Agency 3\",\"city\":\"Marakala\",\"phone\":\"0600000000\",\"address\":\"Marakala\",\"latitude\":\"39.33\",\"longitude\":\"-122.33\",\"distance\":4.0}, {\"id\":4,\"name\":\"Agence 4\",\"city\":\"Marakala\",\"address\":\"Marakala\",\"phone\":\"0600000000\",\"latitude\":\"40.22\",\"longitude\":\"-122.11\",\"distance\":4.0}]}";
    /**
     * Category tree built across lines with \n and spaces that JSON ignores. The top level holds
     * four nodes with isParent true (ids 1, 2, 7, 8). Node 1 nests four levels deep, 1 to 3 to 7
     * to 20, so code walking it has to recurse rather than assume two levels. Top nodes 7 and 8
     * and leaf 20 have no children key, while 4, 5 and 6 have empty arrays, so both cases occur.
     * Id 7 appears twice, at the top and under node 3. Only nodes 3, 5 and 20 carry ussd.
     */
    public static final String MOBICASH = "{\n" +
            "  \"header\": {\n" +
            "    \"error\": 0,\n" +
            "    \"message\": \"ok\"\n" +
            "  },\n" +
            "  \"results\": [\n" +
            "     {\n" +
            "      \"isParent\": true,\n" +
            "      \"id\": 1,\n" +
            "      \"name\": \"Recharge\",\n" +
            "      \"type\": \"Category\",\n" +
            "      \"picture\": {\n" +
            "        \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "      },\n" +
            "      \"children\": [\n" +
            "        {\n" +
            "          \"id\": 3,\n" +
            "          \"name\": \"soi-meme\",\n" +
            "          \"type\": \"Category\",\n" +
            "          \"picture\": {\n" +
            "            \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "          },\n" +
            "          \"children\": [{\n" +
            "          \"id\": 7,\n" +
            "          \"name\": \"soi-meme\",\n" +
            "          \"type\": \"Category\",\n" +
            "          \"children\": [{\n" +
            "          \"id\": 20,\n" +
            "          \"name\": \"soi-meme\",\n" +
            "          \"type\": \"Shortcut\",\n" +
            "          \"ussd\": \"#23456\",\n" +
            "          \"picture\": {\n" +
            "          \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "          }}],\n" +
            "          \"picture\": {\n" +
            "          \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "          }}],\n" +
            "          \"ussd\": \"#23456\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"id\": 4,\n" +
            "          \"name\": \"Autrui\",\n" +
            "          \"type\": \"Shortcut\",\n" +
            "          \"picture\": {\n" +
            "            \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "          },\n" +
            "          \"children\": []\n" +
            "        }\n" +
            "      ]\n" +
            "    },\n" +
            "     {\n" +
            "      \"isParent\": true,\n" +
            "      \"id\": 2,\n" +
            "      \"name\": \"Transfert\",\n" +
            "      \"type\": \"Category\",\n" +
            "      \"picture\": {\n" +
            "        \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "      },\n" +
            "      \"children\": [\n" +
            "        {\n" +
            "          \"id\": 5,\n" +
            "          \"name\": \"soi\",\n" +
            "          \"type\": \"Shortcut\",\n" +
            "          \"picture\": {\n" +
            "            \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "          },\n" +
            "          \"children\": [],\n" +
            "          \"ussd\": \"#23456\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"id\": 6,\n" +
            "          \"name\": \"Autrui\",\n" +
            "          \"type\": \"Shortcut\",\n" +
            "          \"picture\": {\n" +
            "            \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "          },\n" +
            "          \"children\": []\n" +
            "        }\n" +
            "      ]\n" +
            "    },\n" +
            "     {\n" +
            "      \"isParent\": true,\n" +
            "      \"id\": 7,\n" +
            "      \"name\": \"Retrait\",\n" +
            "      \"type\": \"Category\",\n" +
            "      \"picture\": {\n" +
            "        \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "      }},\n" +
            "     {\n" +
            "      \"isParent\": true,\n" +
            "      \"id\": 8,\n" +
            "      \"name\": \"Solde\",\n" +
            "      \"type\": \"Category\",\n" +
            "      \"picture\": {\n" +
            "        \"url\": \"http://icdn.pro/images/fr/a/c/accepter-verifier-vert-ok-oui-icone-6380-128.png\"\n" +
            "      }}\n" +
            "  ]\n" +
            "}";
    /**
     * Three promos, each with a name and a ussdCode. One name contains the non-ASCII à, so the
     * byte encoding used when serving this string matters.
     */
    public static final String PROMOS ="{ \"header\":{\"error\":0,\"message\":\"ok\"},\"results\":[ {\"name\":\"Damou\",\"ussdCode\":\"*2637*\"}, {\"name\":\"SMS à gog\",\"ussdCode\":\"*2782*\"}, {\"name\":\"Jours et Nuit\",\"ussdCode\":\"*21182*\"}]}";
    /**
     * Same three entries and codes as PROMOS, but keyed optionName instead of name, so a by-name
     * parser needs a different field for each.
     */
    public static final String INTERNETPURCHASE ="{ \"header\":{\"error\":0,\"message\":\"ok\"},\"results\":[ {\"optionName\":\"Damou\",\"ussdCode\":\"*2637*\"}, {\"optionName\":\"SMS à gog\",\"ussdCode\":\"*2782*\"}, {\"optionName\":\"Jours et Nuit\",\"ussdCode\":\"*21182*\"}]}";
    /**
     * Two products, P1 and P21, each with its own ussdCode (*233# and *243#). In both, moreDataUrl
     * holds the same text as description rather than a URL.
     */
    public static final String PRODUCT ="{ \"header\":{\"error\":0,\"message\":\"ok\"},\"results\":[ {\"name\":\"P1\",\"bannerImageUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"description\":\"Desc 1\",\"ussdCode\":\"*233#\",\"moreDataUrl\":\"Desc 1\"}, {\"name\":\"P21\",\"bannerImageUrl\":\"http://thumbs2.ebaystatic.com/m/mP5Gx55JuDEVZlmFodzuUow/140.jpg\",\"description\":\"Desc 2\",\"ussdCode\":\"*243#\",\"moreDataUrl\":\"Desc 2\"}]}";
    /**
     * The account result is one object indented with tabs, which JSON ignores. Balance amounts and
     * secondary values are quoted strings, not numbers. Each secondary balance pairs a value with
     * its unit, for example 300 with Mb and 150 with SMS, so a value means nothing without its
     * unit.
     */
    public static final String MYACCOUNT ="{\n" +
            "\t\"header\": {\n" +
            "\t\t\"error\": 0,\n" +
            "\t\t\"message\": \"ok\"\n" +
            "\t},\n" +
            "\t\"results\": {\n" +
            "\t\t\"phoneNumber\": \"061223344\",\n" +
            "\t\t\"fullName\": \"J. Water\",\n" +
            "\t\t\"accountType\": \"postpaid\",\n" +
            "\t\t\"mainBalance\": {\n" +
            "\t\t\t\"mainBalanceAmountFCFA\": \"300\",\n" +
            "\t\t\t\"mainBalanceValidityDate\": \"10/10/2016\"\n" +
            "\t\t},\n" +
            "\t\t\"secondaryBalances\": [{\n" +
            "\t\t\t\"entitled\": \"Bonus Internet\",\n" +
            "\t\t\t\"value\": \"300\",\n" +
            "\t\t\t\"unit\": \"Mb\",\n" +
            "\t\t\t\"validityDate\": \"06/09/2016\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"entitled\": \"SMS à gogo\",\n" +
            "\t\t\t\"value\": \"150\",\n" +
            "\t\t\t\"unit\": \"SMS\",\n" +
            "\t\t\t\"validityDate\": \"06/09/2016\"\n" +
            "\t\t}]\n" +
            "\t}\n" +
            "}";
}
