package app.picture;

/**
 * The document types the file viewer opens; the value is the file extension.
 */
public enum FileType {
    DOC("doc"), DOCX("docx"), XLS("xls"), XLSX("xlsx"), PPT("ppt"), PPTX("pptx"), PDF("pdf"), TXT("txt");

    private final String value;

    FileType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
