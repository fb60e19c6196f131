// Stand-in for the backend's reference data: the schemes, cities, FAQs and questionnaire template the backend stand-in serves.
package standin.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BackendData {

    /** A light scheme: data is the comma-separated parameter bytes written to the glasses. */
    static final class Scheme {
        final int num;
        final String desc;
        final String data;
        final int playtime;
        final int dayStart;
        final int dayEnd;
        final int duration;

        Scheme(int num, String desc, String data, int playtime, int dayStart, int dayEnd, int days) {
            this.num = num;
            this.desc = desc;
            this.data = data;
            this.playtime = playtime;
            this.dayStart = dayStart;
            this.dayEnd = dayEnd;
            this.duration = days * 86400;
        }

        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("schemeNum", num);
            m.put("schemeDesc", desc);
            m.put("data", data);
            m.put("schemePlaytime", playtime);
            m.put("dayStart", dayStart);
            m.put("dayEnd", dayEnd);
            m.put("schemeDuration", duration);
            return m;
        }
    }

    /** A city and its standard UTC offset in minutes (no daylight saving). */
    static final class City {
        final int id;
        final String city;
        final String country;
        final int offsetMin;

        City(int id, String city, String country, int offsetMin) {
            this.id = id;
            this.city = city;
            this.country = country;
            this.offsetMin = offsetMin;
        }
    }

    /** type: 1 sleep mode, 2 refresh mode, 3 jet-lag mode. */
    static final class Faq {
        final String faqId;
        final int type;
        final String question;
        final String answer;

        Faq(String faqId, int type, String question, String answer) {
            this.faqId = faqId;
            this.type = type;
            this.question = question;
            this.answer = answer;
        }
    }

    static final List<Scheme> SCHEMES = Arrays.asList(
            new Scheme(1, "Gentle evening light for mild sleep trouble", "10,20,30,20,10", 900, 19 * 3600, 22 * 3600, 14),
            new Scheme(2, "Standard evening light for occasional poor sleep", "20,40,60,40,20", 1200, 19 * 3600, 22 * 3600, 21),
            new Scheme(3, "Intensive evening light for frequent poor sleep", "30,60,90,60,30", 1800, 18 * 3600 + 1800, 21 * 3600 + 1800, 28),
            new Scheme(4, "Recovery light for persistent sleep trouble", "40,80,120,80,40", 1800, 18 * 3600, 21 * 3600, 42));

    static final List<City> CITIES = Arrays.asList(
            new City(1, "Beijing", "China", 480), new City(2, "Shanghai", "China", 480),
            new City(3, "Hong Kong", "China", 480), new City(4, "Tokyo", "Japan", 540),
            new City(5, "Seoul", "South Korea", 540), new City(6, "Singapore", "Singapore", 480),
            new City(7, "Sydney", "Australia", 600), new City(8, "Dubai", "United Arab Emirates", 240),
            new City(9, "Moscow", "Russia", 180), new City(10, "London", "United Kingdom", 0),
            new City(11, "Paris", "France", 60), new City(12, "Berlin", "Germany", 60),
            new City(13, "New York", "United States", -300), new City(14, "Chicago", "United States", -360),
            new City(15, "Los Angeles", "United States", -480), new City(16, "Sao Paulo", "Brazil", -180),
            new City(17, "New Delhi", "India", 330), new City(18, "Auckland", "New Zealand", 720));

    static final List<Faq> FAQS = Arrays.asList(
            new Faq("1", 1, "When should I use sleep mode?", "Use it in the evening, within the time window of your scheme, one to three hours before bed."),
            new Faq("2", 1, "How do I get a new scheme?", "Fill in the sleep questionnaire; a new scheme is assigned from your score and sent to the glasses."),
            new Faq("3", 2, "What does refresh mode do?", "It gives 15 minutes of bright light to help you wake up in the morning or after a nap."),
            new Faq("4", 2, "Can I use refresh mode in the evening?", "Better not: bright light late in the day delays sleep."),
            new Faq("5", 3, "How is a jet-lag plan made?", "From the time difference of the two cities and your usual bed and wake-up times, one light period per day."),
            new Faq("6", 3, "What if I miss a light period?", "Skip it and follow the next one; the plan keeps going."));

    static Scheme scheme(int num) {
        for (Scheme s : SCHEMES) {
            if (s.num == num) {
                return s;
            }
        }
        return null;
    }

    static City city(int id) {
        for (City c : CITIES) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    static Faq faq(String id) {
        for (Faq f : FAQS) {
            if (f.faqId.equals(id)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Template 1: types 1 and 5 single choice and 2 multiple choice (value = points), 3 and 4 a
     * time (value = the picker's wheels as JSON; the answer is the picked text such as "23:30").
     */
    static List<Map<String, Object>> template(int id) {
        if (id != 1) {
            return null;
        }
        List<Map<String, Object>> qs = new ArrayList<>();
        qs.add(question(1, 1, "How long does it usually take you to fall asleep?",
                "Under 15 minutes", "0", "15 to 30 minutes", "1", "30 to 60 minutes", "2", "Over an hour", "3"));
        qs.add(question(2, 2, "What often disturbs your sleep?",
                "Noise", "1", "Light", "1", "Worries", "1", "Waking to use the bathroom", "1", "None of these", "0"));
        qs.add(question(3, 3, "When do you usually go to bed?", "Please select",
                picker(new String[]{"20", "21", "22", "23", "00", "01", "02"}, 3)));
        qs.add(question(4, 4, "When do you usually get up?", "Please select",
                picker(new String[]{"05", "06", "07", "08", "09", "10"}, 2)));
        qs.add(question(5, 1, "How often do you wake up during the night?",
                "Never", "0", "Once", "1", "Twice", "2", "Three times or more", "3"));
        qs.add(question(6, 5, "How do you feel during the day?",
                "Rested", "0", "Sometimes tired", "1", "Often tired", "2", "Exhausted", "3"));
        return qs;
    }

    private static Map<String, Object> question(int id, int type, String title, String... titleValues) {
        List<Map<String, Object>> answers = new ArrayList<>();
        for (int i = 0; i + 1 < titleValues.length; i += 2) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("title", titleValues[i]);
            a.put("value", titleValues[i + 1]);
            answers.add(a);
        }
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("id", id);
        q.put("title", title);
        q.put("type", type);
        q.put("result", answers);
        return q;
    }

    private static String picker(String[] hours, int hourIndex) {
        StringBuilder sb = new StringBuilder("{\"data\":[[");
        for (int i = 0; i < hours.length; i++) {
            sb.append(i > 0 ? "," : "").append('"').append(hours[i]).append('"');
        }
        sb.append("],[\":00\",\":15\",\":30\",\":45\"]],\"index\":[").append(hourIndex).append(",0]}");
        return sb.toString();
    }

    private BackendData() {
    }
}
