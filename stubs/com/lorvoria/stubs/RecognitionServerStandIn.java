// Stand-in for the voice recognition service (POST /api/voice/recognize): a small HTTP server on
// 127.0.0.1 for tests and tries. It cannot hear, so it reads the uploaded audio file's bytes as the
// spoken words in UTF-8 (see ShadowSpeakingMediaRecorder) and turns them into record drafts with
// keyword and number rules written from the app's voice examples.
package com.lorvoria.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RecognitionServerStandIn implements AutoCloseable {
    private static final Pattern AMOUNT_ML = Pattern.compile("(\\d+)\\s*(毫升|ml|ML)");
    private static final Pattern HEIGHT = Pattern.compile("身高\\s*(\\d+(?:\\.\\d+)?)\\s*(厘米|cm)?");
    private static final Pattern WEIGHT = Pattern.compile("体重\\s*(\\d+(?:\\.\\d+)?)\\s*(千克|公斤|kg)?");
    private static final Pattern CLOCK = Pattern.compile("(\\d{1,2})点(?:(\\d{1,2})分)?");
    private static final Pattern MINUTES_AGO = Pattern.compile("(\\d+)分钟前");
    private static final Pattern FOOD_AMOUNT = Pattern.compile("([一二两三四五六七八九十半\\d]+)(勺|口|碗)");
    private static final Pattern DOSE = Pattern.compile("([一二两三\\d]+)(滴|粒|片|次)");
    private static final String[] SUPPLEMENTS = {"维生素D", "维D", "D3", "AD", "益生菌", "铁剂"};
    private static final String[] COLORS = {"黄色", "绿色", "棕色", "黑色"};
    private static final String[] TEXTURES = {"偏软", "偏干", "成形", "稀"};

    private final HttpServer server;
    private final Gson gson = new Gson();

    public RecognitionServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/voice/recognize", this::handle);
        server.start();
    }

    /** The endpoint to set as BuildConfig.VOICE_API_ENDPOINT. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/voice/recognize";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, byte[]> parts = contentType == null ? null : parseMultipart(body, contentType);
        byte[] audio = parts == null ? null : parts.get("file");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("requestId", UUID.randomUUID().toString());
        int status;
        if (!"POST".equals(exchange.getRequestMethod()) || audio == null) {
            status = 400;
            reply.put("success", false);
            reply.put("error", error("INVALID_REQUEST", "a multipart POST with an audio file is expected"));
        } else {
            String words = decode(audio);
            if (words == null) {
                status = 500;
                reply.put("success", false);
                reply.put("error", error("ASR_DECODE_FAILED", "the audio could not be decoded"));
            } else {
                status = 200;
                reply.put("success", true);
                String zone = parts.containsKey("timezone") ? new String(parts.get("timezone"), StandardCharsets.UTF_8) : "UTC";
                reply.put("data", recognize(words.trim(), ZoneId.of(zone)));
            }
        }
        byte[] json = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    /** Text fields by name; the first part with a file name is "file". */
    private static Map<String, byte[]> parseMultipart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (!contentType.startsWith("multipart/form-data") || at < 0) {
            return null;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart > body.length) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) {
                parts.putIfAbsent("file", content);
            } else if (name.find()) {
                parts.put(name.group(1), content);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The words the audio holds, or null when its bytes are not UTF-8 text. */
    private static String decode(byte[] audio) {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(audio)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    /** The reply's data: one draft per part of the utterance that names a record. */
    private static Map<String, Object> recognize(String words, ZoneId zone) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transcript", words);
        data.put("timezone", zone.getId());
        if (words.isEmpty()) {
            data.put("status", "no_speech");
            return data;
        }
        List<Map<String, Object>> drafts = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        Map<String, Object> incomplete = null;
        for (String part : words.split("[，,。；;]|然后")) {
            for (Map<String, Object> draft : drafts(part, zone)) {
                List<String> lacking = missingFields(draft);
                if (incomplete == null && !lacking.isEmpty()) {
                    incomplete = draft;
                    missing = lacking;
                }
                drafts.add(draft);
            }
        }
        if (drafts.isEmpty()) {
            data.put("status", "no_content");
        } else if (incomplete != null) {
            data.put("status", "partial");
            data.put("drafts", List.of(incomplete));
            data.put("missingFields", missing);
        } else {
            data.put("status", "complete");
            data.put("drafts", drafts);
        }
        return data;
    }

    private static List<Map<String, Object>> drafts(String part, ZoneId zone) {
        List<Map<String, Object>> drafts = new ArrayList<>();
        Long time = time(part, zone);
        Matcher height = HEIGHT.matcher(part);
        Matcher weight = WEIGHT.matcher(part);
        if (part.contains("身高") || part.contains("体重") || part.contains("量了") || part.contains("称了")) {
            if (part.contains("身高") || part.contains("量了")) {
                drafts.add(draft("HEIGHT", time, "heightCm", height.find() ? Double.valueOf(height.group(1)) : null));
            }
            if (part.contains("体重") || part.contains("称了")) {
                drafts.add(draft("WEIGHT", time, "weightKg", weight.find() ? Double.valueOf(weight.group(1)) : null));
            }
            return drafts;
        }
        String supplement = find(part, SUPPLEMENTS);
        if (supplement != null || part.contains("补剂")) {
            Map<String, Object> draft = draft("SUPPLEMENT", time, "supplementName", supplement);
            Matcher dose = DOSE.matcher(part);
            draft.put("supplementDoseText", dose.find() ? dose.group() : supplement != null ? "1次" : null);
            drafts.add(draft);
        } else if (part.contains("奶") || part.contains("喂")) {
            Matcher amount = AMOUNT_ML.matcher(part);
            Map<String, Object> draft = draft("FEEDING", time, "amountMl", amount.find() ? Integer.valueOf(amount.group(1)) : null);
            draft.put("feedingType", part.contains("母乳") ? "瓶喂母乳" : "奶粉");
            drafts.add(draft);
        } else if (part.contains("拉") || part.contains("便") || part.contains("臭臭") || part.contains("尿布")) {
            Map<String, Object> draft = draft("POOP", time, "poopColor", find(part, COLORS));
            draft.put("poopTexture", find(part, TEXTURES));
            drafts.add(draft);
        } else if (part.contains("吃") || part.contains("辅食")) {
            Matcher amount = FOOD_AMOUNT.matcher(part);
            String name = null;
            if (amount.find()) {
                name = part.substring(amount.end()).replaceAll("[了的啦。]", "").trim();
            }
            Map<String, Object> draft = draft("SOLID_FOOD", time, "solidFoodName", name == null || name.isEmpty() ? null : name);
            draft.put("solidFoodAmountText", amount.find(0) ? amount.group() : null);
            drafts.add(draft);
        }
        return drafts;
    }

    private static Map<String, Object> draft(String type, Long time, String field, Object value) {
        Map<String, Object> draft = new LinkedHashMap<>();
        draft.put("recordType", type);
        draft.put("eventTimeMillis", time);
        draft.put(field, value);
        return draft;
    }

    /** A feeding needs its amount, solid food its name, a supplement its name, a height or weight its number. */
    private static List<String> missingFields(Map<String, Object> draft) {
        String needed;
        switch ((String) draft.get("recordType")) {
            case "FEEDING":
                needed = "amountMl";
                break;
            case "SOLID_FOOD":
                needed = "solidFoodName";
                break;
            case "SUPPLEMENT":
                needed = "supplementName";
                break;
            case "HEIGHT":
                needed = "heightCm";
                break;
            case "WEIGHT":
                needed = "weightKg";
                break;
            default:
                return List.of();
        }
        return draft.get(needed) == null ? List.of(needed) : List.of();
    }

    /** "N点M分" today, "N分钟前", "半小时前", "刚/刚刚" (now); otherwise none, and the app uses its own time. */
    private static Long time(String part, ZoneId zone) {
        long now = System.currentTimeMillis();
        Matcher clock = CLOCK.matcher(part);
        Matcher ago = MINUTES_AGO.matcher(part);
        if (ago.find()) {
            return now - Long.parseLong(ago.group(1)) * 60_000L;
        } else if (part.contains("半小时前")) {
            return now - 30 * 60_000L;
        } else if (clock.find()) {
            int minute = clock.group(2) == null ? 0 : Integer.parseInt(clock.group(2));
            return LocalDate.now(zone).atTime(Integer.parseInt(clock.group(1)), minute).atZone(zone).toInstant().toEpochMilli();
        } else if (part.contains("刚")) {
            return now;
        }
        return null;
    }

    private static String find(String text, String[] words) {
        for (String word : words) {
            if (text.contains(word)) {
                return word;
            }
        }
        return null;
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        return error;
    }
}
